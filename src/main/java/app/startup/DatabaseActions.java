/*
 * qe.a_2 whose invoke runs one of three actions by variant and returns a value each time. Variant
 * 0 opens the premium screen and returns E_2.a. Variant 1 gets a connection from the target's
 * a(String) and makes it read-only. Any other variant returns the result of A.E_2.D.
 */
package app.startup;

import androidx.appcompat.app.AppCompatActivity;

import be.E_2;

public final class DatabaseActions implements qe.a_2 {
    // Selects which of the merged actions runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public DatabaseActions(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // qe.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((PremiumSettings) this.target).openScreen((AppCompatActivity) this.argument, null);
                return E_2.a;
            case 1:
                M3.a_2 connection = ((C3.a_2.a_3) this.target).a((String) this.argument);
                I4.a_2.o(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return A.E_2.D(new be.n_2<>((w4.j.a_2) this.target, (xe.d_2) this.argument));
        }
    }
}
