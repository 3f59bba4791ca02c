package app.pool;

/** An object that can hold information on whether it is released or not. */
public abstract class Releasable {

    /** Default implementation backed by a volatile flag. */
    private static class ReleasableImpl extends Releasable {
        /**
         * Volatile so a release on one thread is seen by a check on another without locking.
         */
        private volatile boolean isReleased;

        @Override
        public void ensureNotReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.isReleased = released;
        }
    }

    /**
     * Private constructor keeps subclasses inside this file; create() is the only way to get one.
     */
    private Releasable() {
        // Instances are created through create().
    }

    /**
     * Package-private so only pool code in this package can change the state.
     */
    abstract void setReleased(boolean released);

    /** Raise an exception if an object is released. Otherwise do nothing. */
    public abstract void ensureNotReleased();

    /** Create a default releasable. */
    public static Releasable create() {
        return new ReleasableImpl();
    }

}
