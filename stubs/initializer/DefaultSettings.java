// Stand-in for the Hawk key-value store's default settings under the name initializer.DefaultSettings that the code imports.
package initializer;

public class DefaultSettings {
}
