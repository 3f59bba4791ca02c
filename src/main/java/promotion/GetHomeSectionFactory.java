/*
 * Dagger factory for GetHomeSection, which takes no dependencies, with one shared factory instance
 * held in a holder class.
 */
package promotion;

import app.factories.items.GetHomeSection;
import dagger.internal.Factory;

public final class GetHomeSectionFactory implements Factory<GetHomeSection> {
  @Override
  public GetHomeSection get() {
    // Each call creates a new GetHomeSection.
    return newInstance();
  }

  public static GetHomeSectionFactory getInstance() {
    return Holder.getInstance();
  }

  public static GetHomeSection newInstance() {
    return new GetHomeSection();
  }

  private static final class Holder {
    /**
     * Created once, when the JVM first initializes Holder.
     */
    private static final GetHomeSectionFactory INSTANCE = new GetHomeSectionFactory();

    static GetHomeSectionFactory getInstance() {
      return INSTANCE;
    }
  }
}
