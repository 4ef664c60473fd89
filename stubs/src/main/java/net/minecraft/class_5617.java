// Stand-in for Minecraft 1.20.1 EntityRendererFactory (intermediary class_5617) and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_898 field_27762;
        /**
         * The item renderer has no getter here, unlike Minecraft's Context.
         */
        private final class_918 field_27763;
        private final class_327 field_27766;

        public class_5618(class_898 renderDispatcher, class_918 itemRenderer, class_327 textRenderer) {
            this.field_27762 = renderDispatcher;
            this.field_27763 = itemRenderer;
            this.field_27766 = textRenderer;
        }

        public class_898 method_32166() {
            return this.field_27762;
        }

        public class_327 method_32171() {
            return this.field_27766;
        }
    }
}
