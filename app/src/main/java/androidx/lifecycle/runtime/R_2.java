package androidx.lifecycle.runtime;

/**
 * <p> Access resources of lifecycle runtime through this class.</p>
 */
public final class R_2 {

  /**
   * Private constructor, because the class only groups resource id constants and is never
   * instantiated.
   */
  private R_2(){}

  public static final class id {
    public static final int view_tree_lifecycle_owner = 0x7f0a07c8;
    private id(){}
  }
}
