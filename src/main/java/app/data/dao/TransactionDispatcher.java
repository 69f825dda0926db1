/*
 * A single Function1 that runs one of two bodies chosen by kind, casting target, argument and the
 * invoke parameter to the types that body needs.
 */
package app.data.dao;

import app.dbo.OpenTomorrowGalleryDbo;
import app.preferences.PreferencesStore;

import kotlin.Unit;
public final class TransactionDispatcher implements kotlin.jvm.functions.Function1 {
    // selects which body runs in invoke
    public final int kind;

    public final Object target;

    public final Object argument;

    public TransactionDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
            // Kind 0 is what CharacterQueryDao.insertCharacter builds: the SQLite connection and
            // the OpenTomorrowGalleryDbo go to that DAO's converters, and Unit is returned.
            case 0: {
                ((CharacterQueryDao) target).converters.O((androidx.sqlite.SQLiteConnection)connection,(OpenTomorrowGalleryDbo)argument);
                return Unit.INSTANCE;
            }
            // Any other kind treats the invoke parameter as MutablePreferences: the string
            // argument is written under VALUE_KEY before store.update receives both, and null is
            // returned. If target, argument or parameter has a different type, the casts throw
            // ClassCastException.
            default: {
                androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) connection;
                PreferencesStore store = (PreferencesStore) target;
                store.getClass();
                androidx.datastore.preferences.core.Preferences.Key key = PreferencesStore.VALUE_KEY;
                String value = (String) argument;
                preferences.set(key, value);
                store.update(preferences, value);
                return null;
            }
        }
    }
}
