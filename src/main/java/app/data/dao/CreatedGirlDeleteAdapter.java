package app.data.dao;

import app.dbo.GirlDbo;

public final class CreatedGirlDeleteAdapter extends C3.d_2 {
    public CreatedGirlDeleteAdapter() {
        super(0);
    }

    @Override
    public final void b(M3.c_2 statement, Object value) {
        // Only girlId is used, and an id that does not exist deletes nothing.
        statement.b(1, ((GirlDbo) value).girlId);
    }

    @Override
    public final String c() {
        return "DELETE FROM `created_girls` WHERE `id` = ?";
    }
}
