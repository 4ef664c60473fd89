/*
 * Declares FabricBridgeFastConfig as an empty class with only the default constructor.
 */
package net.elmevan.immortalsoul.fastcfg.fabric;

public class FabricBridgeFastConfig {
}
