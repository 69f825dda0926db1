/*
 * Protobuf lite OrBuilder interface that adds no members of its own.
 */
package app.firestore;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends MessageLiteOrBuilder {
}
