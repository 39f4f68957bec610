// Stand-in for PermissionsDispatcher's @OnNeverAskAgain marker; no annotation processor reads it here (the app's
// dispatchers are written by hand), so it only documents the method it marks.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
