/*
 * Binds a GirlDbo into Room's insert statement for created_girls, with fourteen parameters in the
 * order of createQuery's column list. The DAO reference lets bind reach the shared converters for
 * the interests field.
 */
package app.data.dao;

import app.dbo.GirlDbo;

public final class CreatedGirlInsertAdapter extends androidx.room.EntityInsertAdapter {
    public final CreatedGirlDao dao;

    public CreatedGirlInsertAdapter(CreatedGirlDao dao) {
        super();
        this.dao = dao;
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object value) {
        final GirlDbo entity = (GirlDbo) value;
        statement.bindLong(1, entity.girlId);
        // Nullable text fields become SQL NULL rather than going to bindText as null.
        if (entity.avatarUrl == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.avatarUrl);
        }
        if (entity.imageUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.imageUrl);
        }
        // Booleans are stored as 1 or 0, and the queries read any nonzero value back as true.
        int _tmp = entity.beachGallery ? 1 : 0;
        statement.bindLong(4, ((long) _tmp));
        if (entity.name == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.name);
        }
        if (entity.level == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.level);
        }
        statement.bindLong(7, entity.relationship);
        statement.bindLong(8, entity.mood);
        statement.bindLong(9, entity.behavior);
        statement.bindLong(10, entity.mindSet);
        statement.bindLong(11, entity.gentle);
        final String _tmp_1;
        // interests are stored serialized as text
        _tmp_1 = dao.converters.serializer.h(entity.interests);
        // A null serialized value is stored as NULL.
        if (_tmp_1 == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, _tmp_1);
        }
        if (entity.bio == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, entity.bio);
        }
        final int _tmp_2 = entity.isPaidCharacter ? 1 : 0;
        statement.bindLong(14, ((long) _tmp_2));
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a girlId of 0 into NULL, so 0 means no id has been chosen yet, while
        // any other id, such as 7, is stored as given. With OR IGNORE, an insert whose id already
        // exists does nothing and leaves the old row as it was.
        return "INSERT OR IGNORE INTO `created_girls` (`id`,`avatarUrl`,`imageUrl`,`beachGallery`,`name`,`level`,`relationship`,`mood`,`behavior`,`mindSet`,`gentle`,`interests`,`bio`,`isPaidCharacter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
