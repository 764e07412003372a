// Stand-in for ButterKnife's @BindView (an Android annotation-processor library that Maven cannot
// put on the class path). ButterKnife.bind reads it at run time.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Binds a field to the view with this id; without an id, to the view whose id name is the field's name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    int value() default 0;
}
