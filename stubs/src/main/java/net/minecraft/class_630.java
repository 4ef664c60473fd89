// Stand-in for Minecraft 1.20.1 ModelPart (intermediary class_630).
package net.minecraft;

import java.util.*;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public static class_630 withChildren(String... names) {
        Map<String, class_630> children = new LinkedHashMap<>();
        for (String name : names)
            children.put(name, new class_630(List.of(), Map.of()));
        return new class_630(List.of(), children);
    }

    public class_630 method_32086(String name) {
        class_630 part = this.field_3661.get(name);
        if (part == null)
            throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void method_17138(class_630 part) {
        this.field_3654 = part.field_3654;
        this.field_3675 = part.field_3675;
        this.field_3674 = part.field_3674;
        this.field_3657 = part.field_3657;
        this.field_3656 = part.field_3656;
        this.field_3655 = part.field_3655;
    }

    public static final class class_628 {
    }
}
