// Stand-in for Minecraft 1.20.1 BlockEntityRendererFactory (intermediary class_5614) and its Context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    class class_5615 {
        private final class_824 field_27748;
        private final class_918 field_38882;
        private final class_898 field_38883;
        private final class_327 field_27751;

        public class_5615(class_824 renderDispatcher, class_918 itemRenderer, class_898 entityRenderDispatcher, class_327 textRenderer) {
            this.field_27748 = renderDispatcher;
            this.field_38882 = itemRenderer;
            this.field_38883 = entityRenderDispatcher;
            this.field_27751 = textRenderer;
        }

        /**
         * Only the item renderer has a getter here; Minecraft's Context exposes the others too.
         */
        public class_918 method_43335() {
            return this.field_38882;
        }
    }
}
