/*
 * Picks which feature tier the mod runs as, and holds fixed identity constants. In a development
 * environment the tier comes from the immortalsoul.versionType system property, which defaults to
 * iron; otherwise it is always DIAMOND. Tier checks compare enum ordinals, so each higher tier
 * also answers true for the lower ones.
 */
package net.elmevan.immortalsoul.reference;

import net.fabricmc.loader.api.FabricLoader;

public class Reference {

    /**
     * Matching ignores case and surrounding spaces, so " Gold " gives GOLD, while any unknown
     * value gives IRON.
     */
    private static VersionType getVersionTypeByString(String versionType) {
        return switch (versionType.trim().toLowerCase()) {
            case "gold" -> VersionType.GOLD;
            case "diamond" -> VersionType.DIAMOND;
            default -> VersionType.IRON;
        };
    }

    private enum VersionType {
        IRON,
        GOLD,
        DIAMOND;

        /**
         * This depends on declaration order: it is true for GOLD (ordinal 1) and DIAMOND (ordinal
         * 2), so inserting a constant changes the result.
         */
        public boolean isGold() {
            return ordinal() > 0;
        }

        public boolean isDiamond() {
            return ordinal() > 1;
        }
    }

    public static class VersionTypeWrapper {
        private VersionType versionType;

        public VersionTypeWrapper(VersionType versionType) {
            this.versionType = versionType;
        }

        public boolean isGold() {
            return versionType.isGold();
        }

        public boolean isDiamond() {
            return versionType.isDiamond();
        }

        public boolean isOnlyGold() {
            return !isDiamond() && isGold();
        }
    }

    public static final VersionType PRODUCTION_VERSION_TYPE = VersionType.DIAMOND;

    public static final VersionTypeWrapper VERSION_TYPE = new VersionTypeWrapper(
            FabricLoader.getInstance().isDevelopmentEnvironment()
            ? getVersionTypeByString(System.getProperty("immortalsoul.versionType", "iron"))
            : PRODUCTION_VERSION_TYPE
    );

    public static final String VERSION = "1.1.3.4";
    public static final String MODID = "immortalsoul";
    public static final String AUTHOR = "ExampleDev";

}
