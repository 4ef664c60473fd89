/*
 * Holds one shared class_6862 key for entity types, made from namespace "forge" and path "bosses".
 */
package net.elmevan.immortalsoul.tag.entity;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModEntityTypeTags {

    public static final class_6862<class_1299<?>> FORGE_BOSSES_TAG = class_6862.method_40092(class_7924.field_41266, class_2960.method_43902("forge", "bosses"));
}
