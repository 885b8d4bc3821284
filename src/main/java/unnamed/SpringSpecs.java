/*
 * Holds six shared spring specifications. They are built once, at class load, through
 * ConstraintMerger.spring.
 */
package unnamed;

public final class SpringSpecs {

   public static final SpringSpecs INSTANCE = new SpringSpecs();
   /**
    * The first argument is 0.9 for every bouncy name and 1.0 for every stiff name. Only the second
    * argument differs within a group, and the last two arguments are the same for all six.
    */
   public static final ParamKey bouncySpring700 = ConstraintMerger.spring(0.9F, 700.0F, (Object)null, 4);
   public static final ParamKey bouncySpring1400 = ConstraintMerger.spring(0.9F, 1400.0F, (Object)null, 4);
   public static final ParamKey bouncySpring300 = ConstraintMerger.spring(0.9F, 300.0F, (Object)null, 4);
   public static final ParamKey stiffSpring1600 = ConstraintMerger.spring(1.0F, 1600.0F, (Object)null, 4);
   public static final ParamKey stiffSpring3800 = ConstraintMerger.spring(1.0F, 3800.0F, (Object)null, 4);
   public static final ParamKey stiffSpring800 = ConstraintMerger.spring(1.0F, 800.0F, (Object)null, 4);
}
