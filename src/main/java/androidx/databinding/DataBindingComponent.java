/*
 * The component type the data-binding runtime hands to every binding. The app's binding adapters
 * (DrawableBindings) are static, so the component needs no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
