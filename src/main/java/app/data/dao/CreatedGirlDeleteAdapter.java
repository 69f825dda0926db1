/*
 * Deletes the created_girls row whose id equals the entity's girlId; no other field is bound, so
 * only that id decides which row is removed.
 */
package app.data.dao;

import app.dbo.GirlDbo;

public final class CreatedGirlDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public CreatedGirlDeleteAdapter() {
        super();
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
        statement.bindLong(1, ((GirlDbo) value).girlId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `created_girls` WHERE `id` = ?";
    }
}
