// Replacement for SpongePowered Mixin's @At.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks Mixin's shift, by, args, slice, desc and opcode members.
 */
@Retention(RetentionPolicy.CLASS)
public @interface At {
    String id() default "";

    String value();

    String target() default "";

    int ordinal() default -1;

    boolean remap() default true;
}
