// Stand-in for Minecraft's TeleportTarget: the world to go to.
package net.minecraft;

public record class_5454(class_3218 comp_2820) {
}
