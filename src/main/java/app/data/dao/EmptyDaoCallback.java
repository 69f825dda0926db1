/*
 * Implements DaoCallback without declaring any members of its own.
 */
package app.data.dao;

public final class EmptyDaoCallback implements DaoCallback {
}
