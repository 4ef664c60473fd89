// Replacement for SpongePowered Mixin's @Unique.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface Unique {
    boolean silent() default false;
}
