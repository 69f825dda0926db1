package app.data.dao;

import app.dbo.GirlDbo;

/**
 * Positions 1 to 14 follow the column list in I(). A new column shifts every later position.
 */
public final class CreatedGirlInsertAdapter extends C3.f_2 {
    public final CreatedGirlDao dao;

    public CreatedGirlInsertAdapter(CreatedGirlDao dao) {
        super(0);
        this.dao = dao;
    }

    @Override
    public final void G(M3.c_2 statement, Object value) {
        final GirlDbo entity = (GirlDbo) value;
        // A girlId of 0 is turned into NULL by nullif in the SQL below.
        statement.b(1, entity.girlId);
        if (entity.avatarUrl == null) {
            statement.i(2);
        } else {
            statement.s(2, entity.avatarUrl);
        }
        if (entity.imageUrl == null) {
            statement.i(3);
        } else {
            statement.s(3, entity.imageUrl);
        }
        int _tmp = entity.beachGallery ? 1 : 0;
        statement.b(4, ((long) _tmp));
        if (entity.name == null) {
            statement.i(5);
        } else {
            statement.s(5, entity.name);
        }
        if (entity.level == null) {
            statement.i(6);
        } else {
            statement.s(6, entity.level);
        }
        statement.b(7, entity.relationship);
        statement.b(8, entity.mood);
        statement.b(9, entity.behavior);
        statement.b(10, entity.mindSet);
        statement.b(11, entity.gentle);
        final String _tmp_1;
        // interests are stored serialized as text
        _tmp_1 = dao.converters.serializer.h(entity.interests);
        if (_tmp_1 == null) {
            statement.i(12);
        } else {
            statement.s(12, _tmp_1);
        }
        if (entity.bio == null) {
            statement.i(13);
        } else {
            statement.s(13, entity.bio);
        }
        final int _tmp_2 = entity.isPaidCharacter ? 1 : 0;
        statement.b(14, ((long) _tmp_2));
    }

    @Override
    public final String I() {
        // nullif makes id 0 NULL, so 0 means "no id" while any other id is kept. For an INTEGER
        // PRIMARY KEY column, SQLite then assigns a fresh rowid. OR IGNORE drops a row whose id
        // already exists.
        return "INSERT OR IGNORE INTO `created_girls` (`id`,`avatarUrl`,`imageUrl`,`beachGallery`,`name`,`level`,`relationship`,`mood`,`behavior`,`mindSet`,`gentle`,`interests`,`bio`,`isPaidCharacter`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
