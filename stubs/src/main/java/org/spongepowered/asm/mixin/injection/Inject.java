// Replacement for SpongePowered Mixin's @Inject.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.*;

/**
 * Lacks Mixin's locals, slice, expect, allow and constraints members.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface Inject {
    String id() default "";

    String[] method() default {};

    At[] at();

    boolean cancellable() default false;

    boolean remap() default true;

    int require() default -1;
}
