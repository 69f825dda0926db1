/*
 * Supplier with no captured state that returns a fixed value per variant: E_2.a for 0, null for 1
 * and v_2.b for any other value.
 */
package app.startup;

import O.M_2;

import be.E_2;

import gg.v_2;

public final class EmptyResultSupplier implements qe.a_2 {
    // Selects which of the merged suppliers runs.
    public final int variant;

    public EmptyResultSupplier(int variant) {
        this.variant = variant;
    }

    @Override // qe.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return E_2.a;
            case 1:
                M_2 ignored = N.m_2.a;
                return null;
            default:
                return v_2.b;
        }
    }
}
