package dalmevex.mixin;

import dalmevex.FromTheAbove;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class PlayerEndPortalMixin {

    /**
     * Injected at HEAD of teleportTo (method_5731), while the player still stands in the world it leaves; the
     * encounter itself is queued on the server, so it happens after the teleport, once per call.
     */
    @Inject(method = "method_5731", at = @At("HEAD"))
    private void onTeleportTo(class_5454 teleportTarget, CallbackInfoReturnable<class_3222> cir) {
        // The double cast is needed because the mixin class does not extend class_3222; at runtime
        // this is the player instance.
        class_3222 player = (class_3222)(Object)this;

        // Check if player is teleporting from End dimension to Overworld
        if (player.method_37908().method_27983() == class_1937.field_25181 &&
            teleportTarget.comp_2820().method_27983() == class_1937.field_25179) {

            // Check if player has defeated the ender dragon
            if (hasDefeatedDragon(player)) {
                // Schedule the angel encounter for after teleportation is complete
                teleportTarget.comp_2820().method_8503().execute(() -> {
                    // Queued on the target world's server rather than run inline.
                    // scheduleAngelEncounter then queues one more task before granting anything.
                    scheduleAngelEncounter(player, teleportTarget.comp_2820());
                });
            }
        }
    }

    private boolean hasDefeatedDragon(class_3222 player) {
        // A loaded End world is taken as a sign that the dragon was defeated
        class_3218 endWorld = player.method_5682().method_3847(class_1937.field_25181);
        if (endWorld != null) {
            return true;
        }

        return false;
    }

    private void scheduleAngelEncounter(class_3222 player, class_3218 world) {
        // Defer the encounter to a later server task so teleportation is complete
        world.method_8503().execute(() -> {
            // Check if player already has the item
            if (hasFromTheAboveItem(player)) {
                // This guard sees only the slots hasFromTheAboveItem walks. A player without the
                // item there gets a new one on every qualifying return.
                return; // Player already has the item
            }

            // Get player's current position
            class_243 playerPos = player.method_19538();

            // Play dramatic sound effects
            world.method_43128(null, playerPos.field_1352, playerPos.field_1351, playerPos.field_1350,
                class_3417.field_17265, class_3419.field_15256, 2.0f, 0.8f);

            // Send dramatic text message to player
            player.method_7353(class_2561.method_43470("")
                .method_27692(class_124.field_1065), false);
            // The blank lines around this are separate messages, so the banner shows as three chat
            // lines.
            player.method_7353(class_2561.method_43470("✦ ✦ ✦ Two divine angels descend from the heavens ✦ ✦ ✦")
                .method_27692(class_124.field_1065), false);
            player.method_7353(class_2561.method_43470("")
                .method_27692(class_124.field_1065), false);

            // Give the "From The Above" item
            class_1799 fromTheAbove = new class_1799(FromTheAbove.FROM_THE_ABOVE_ITEM);

            // Try to add to inventory, drop if full
            if (!player.method_7270(fromTheAbove)) {
                // The same stack is dropped only when method_7270 returns false.
                player.method_7328(fromTheAbove, false);
            }

            // Send reward message
            player.method_7353(class_2561.method_43470("Angel: \"Hero, you have proven yourself worthy.\"")
                .method_27692(class_124.field_1075), false);
            player.method_7353(class_2561.method_43470("Angel: \"Accept this divine tool, blessed from above.\"")
                .method_27692(class_124.field_1075), false);
            player.method_7353(class_2561.method_43470("✦ You have received: From The Above ✦")
                .method_27692(class_124.field_1054), false);

            // Play celebratory sound
            world.method_43128(null, playerPos.field_1352, playerPos.field_1351, playerPos.field_1350,
                class_3417.field_15119, class_3419.field_15256, 1.5f, 1.2f);
        });
    }

    /**
     * Scans indices 0 to method_5439() - 1 and compares items by identity, so any stack count
     * counts.
     */
    private boolean hasFromTheAboveItem(class_3222 player) {
        // Check if player already has the item in their inventory
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == FromTheAbove.FROM_THE_ABOVE_ITEM) {
                return true;
            }
        }
        return false;
    }
}
