package dalmevex.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class FromTheAboveItem extends class_1792 {

    /**
     * Passed to method_66333 as the weapon damage. The "25 Attack Damage" tooltip text is separate
     * and does not read this value.
     */
    private static final float EXTRA_DAMAGE = 23.0f;
    private static final float ATTACK_SPEED = -2.0f;

    public FromTheAboveItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    // Override hasGlint to ensure enchantment glow distinguishes this item
    @Override
    public boolean method_7886(class_1799 stack) {
        // Glint is on for every stack of this item, enchanted or not.
        return true;
    }

    // Default stack is a plain single item
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    // Counts as the right tool for every block
    public boolean method_58405(class_1799 stack, class_2680 state) {
        return true; // Can mine anything, like creative mode
    }

    // Mining speed for instant mining on all blocks
    public float method_58404(class_1799 stack, class_2680 state) {
        return 1000.0f; // Very high speed for instant mining
    }

    // Right click while sneaking grows crops around the player
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // Only a sneaking use is consumed. A plain use returns field_5811 and leaves the stack to
        // other handling.
        if (user.method_5715()) {
            // Shift + Right Click: grow crops around the player instantly
            if (!world.field_9236) {
                // Runs only when world.field_9236 is false, so blocks, sound and messages are
                // changed once and not also on the other side.
                growCropsInArea(world, user);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_17609, class_3419.field_15248, 1.0f, 1.2f);

                // Send message to player
                user.method_7353(class_2561.method_43470("Crops blessed by divine power!")
                    .method_27692(class_124.field_1060), true);
            }
            // Returned whether or not the growth branch ran, so both sides report the same result.
            return class_1269.field_5812;
        }

        // Normal right click behavior
        return class_1269.field_5811;
    }

    // Sets every immature crop within 10 blocks horizontally and 2 vertically to its max age
    private void growCropsInArea(class_1937 world, class_1657 player) {
        class_2338 centerPos = player.method_24515();
        // x and z each run from -10 to 10: 21 × 21 columns × 5 heights = 2205 block lookups per
        // use.
        int range = 10; // 10 blocks in each direction
        int grownCount = 0;

        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                // Check each block in the area at different Y levels (in case farmland is at different heights)
                for (int y = -2; y <= 2; y++) {
                    class_2338 pos = centerPos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    class_2248 block = state.method_26204();

                    // Check if it's a crop that can grow
                    if (block instanceof class_2302 cropBlock) {
                        // Check if it's fully grown (age == max age)
                        if (!cropBlock.method_9825(state)) {
                            // Get the max age for this crop
                            int maxAge = cropBlock.method_9827();

                            // Create a new state with max age from the first "age" property
                            class_2680 grownState = null;
                            // Takes the first property named "age" and casts it to class_2758. A
                            // property with that name of another type would throw here.
                            for (class_2769<?> property : state.method_28501()) {
                                if (property.method_11899().equals("age")) {
                                    // Age properties are integer properties
                                    grownState = state.method_11657((class_2758) property, maxAge);
                                    break;
                                }
                            }

                            // A crop with no "age" property is skipped and not counted.
                            if (grownState != null) {
                                // Set the block to its mature state instantly
                                world.method_8501(pos, grownState);
                                grownCount++;
                            }
                        }
                    }
                }
            }
        }

        // Send count message to player
        if (grownCount > 0) {
            player.method_7353(class_2561.method_43470("Grew " + grownCount + " crops instantly!")
                .method_27692(class_124.field_1054), false);
        } else {
            player.method_7353(class_2561.method_43470("No crops found to grow in the area.")
                .method_27692(class_124.field_1061), false);
        }
    }

    // Override appendTooltip for creative tooltip with attribute information
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {

        // Add basic item description
        textConsumer.accept(class_2561.method_43471("item.from-the-above-uz2fpfpl.dalmevex.tooltip")
            .method_27695(class_124.field_1065, class_124.field_1056));

        // Add separator
        textConsumer.accept(class_2561.method_43470(""));

        // Add attribute information
        textConsumer.accept(class_2561.method_43470("⚔ Combat Abilities:")
            .method_27695(class_124.field_1061, class_124.field_1067));

        // Hard-coded text, separate from the values passed in the constructor; update it by hand.
        textConsumer.accept(class_2561.method_43470("  • 25 Attack Damage")
            .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("  • Enchanted weapon glow")
            .method_27692(class_124.field_1080));

        // Add mining abilities
        textConsumer.accept(class_2561.method_43470("⛏ Mining Abilities:")
            .method_27695(class_124.field_1078, class_124.field_1067));

        textConsumer.accept(class_2561.method_43470("  • Breaks any block instantly")
            .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("  • Works on all block types")
            .method_27692(class_124.field_1080));

        // Add right-click abilities
        textConsumer.accept(class_2561.method_43470("🌾 Divine Powers:")
            .method_27695(class_124.field_1060, class_124.field_1067));

        textConsumer.accept(class_2561.method_43470("  • Shift + Right-click: Grow crops")
            .method_27692(class_124.field_1080));

        textConsumer.accept(class_2561.method_43470("  • 20x20 area instant growth")
            .method_27692(class_124.field_1080));

        // Add separator before lore
        textConsumer.accept(class_2561.method_43470(""));

        // Add the angel story
        textConsumer.accept(class_2561.method_43470("\"Blessed by angels from the heavens above\"")
            .method_27695(class_124.field_1076, class_124.field_1056));

        // Add technical info if advanced tooltips are enabled (F3+H)
        if (type.method_8035()) {
            // Only shown when type.method_8035() is true.
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Divine Tool ID: ")
                .method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("dalmevex")
                    .method_27692(class_124.field_1075)));

            textConsumer.accept(class_2561.method_43470("Origin: End Portal Blessing")
                .method_27692(class_124.field_1064));
        }
    }
}
