// Stand-in for Minecraft 1.20.1 Input (intermediary class_744).
package net.minecraft;

public class class_744 {
    public boolean field_3910;
    public boolean field_3909;
    public boolean field_3904;
}
