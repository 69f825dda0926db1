/*
 * qe.a_2 supplier with three branches chosen by variant. One opens the premium screen, one shows a
 * holder's image view and then runs a follow-up callback, and one returns a serial descriptor for
 * an enum serializer. The last branch reuses the serializer's b field when set and otherwise
 * builds a descriptor from the enum constants.
 */
package app.startup;

import androidx.appcompat.app.AppCompatActivity;

import be.E_2;

import fg.B_2;
import fg.C_2;
import fg.p0_2;

import adapters.GalleryViewHolder;

public final class LazyValueSupplier implements qe.a_2 {
    // Selects which of the merged suppliers runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    public LazyValueSupplier(int variant, Object target, Object argument) {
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
            // setVisibility(0) makes the image view visible before the callback in argument runs,
            // so the callback sees it shown.
            case 1:
                ((GalleryViewHolder) this.target).binding.imageView.setVisibility(0);
                ((qe.a_2) this.argument).invoke();
                return E_2.a;
            default:
                C_2 serializer = (C_2) this.target;
                p0_2 descriptor = serializer.b;
                if (descriptor == null) {
                    // Build a descriptor listing every enum constant by name.
                    Enum[] entries = serializer.a;
                    String serialName = (String) this.argument;
                    // b is left unchanged here, so every call while b is null builds a new
                    // descriptor. An enum with three constants yields a descriptor sized 3 with
                    // three j(name, false) entries.
                    descriptor = new B_2(serialName, entries.length);
                    for (Enum entry : entries) {
                        descriptor.j(entry.name(), false);
                    }
                }
                return descriptor;
        }
    }
}
