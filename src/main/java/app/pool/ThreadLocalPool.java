package app.pool;

public abstract class ThreadLocalPool {


  /**
   * Always 0; it is final and assigned only once, below.
   */
  public static final int baseIndex;

  static {
    baseIndex = 0;
    // Thread-local slots are created here but never kept.
    ThreadLocal[] tLocals = new ThreadLocal[4];
    for (int i = 0; i < 4; i++) {
        tLocals[i] = new ThreadLocal<>();
    }
  }

}
