/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served): the types the generated
 * mapper names.
 */
package androidx.databinding;

public abstract class ViewDataBinding {
}
