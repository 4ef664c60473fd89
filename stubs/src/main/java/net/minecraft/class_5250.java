// Stand-in for Minecraft 1.20.1 MutableText (intermediary class_5250).
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;
import org.jetbrains.annotations.Nullable;

public class class_5250 implements class_2561 {
    @Nullable
    private final String literal;
    @Nullable
    private final String translationKey;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(@Nullable String literal, @Nullable String translationKey, Object[] args) {
        this.literal = literal;
        this.translationKey = translationKey;
        this.args = args;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public class_5250 method_27662() {
        return new class_5250(literal, translationKey, args);
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.style = this.style.method_27706(formatting);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    private String ownString() {
        if (literal != null) return literal;
        // This stub looks up no translation: a translatable text reads as its key, with any
        // arguments appended in brackets, where Minecraft gives the translated string.
        if (args.length == 0) return translationKey;
        StringBuilder sb = new StringBuilder(translationKey).append('[');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            Object arg = args[i];
            sb.append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
        }
        return sb.append(']').toString();
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(ownString());
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_5250 t && java.util.Objects.equals(t.literal, literal)
                && java.util.Objects.equals(t.translationKey, translationKey) && Arrays.equals(t.args, args)
                && t.style.equals(style) && t.siblings.equals(siblings);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(literal, translationKey, Arrays.hashCode(args), style, siblings);
    }

    @Override
    public String toString() {
        return (literal != null ? "literal{" + literal + "}" : "translation{key='" + translationKey + "', args=" + Arrays.toString(args) + "}")
                + (siblings.isEmpty() ? "" : ", siblings=" + siblings) + (style.method_10967() ? "" : ", style=" + style);
    }
}
