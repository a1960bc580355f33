// Stand-in for the BR of the data-binding runtime's baseAdapters library, which the compiler fills
// with the app's variable ids.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
