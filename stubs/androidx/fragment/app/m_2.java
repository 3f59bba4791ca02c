// Stand-in for androidx.fragment.app.FragmentFactory under the minified name the code imports.
package androidx.fragment.app;

/**
 * FragmentFactory under its minified name.
 */
public class m_2 extends FragmentFactory {
}
