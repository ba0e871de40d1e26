/*
 * Edits the tooltip of the item registered in FromTheAbove on the client. Without Shift held, it
 * inserts a blank line and a Shift hint under the first line containing "Blessed by angels", which
 * is the quoted lore line that FromTheAboveItem adds to its tooltip, so changing that text removes
 * the hint. With Shift held, it appends a lore block instead.
 */
package dalmevex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class FromTheAboveClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register custom tooltip for the main tool
		ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) -> {
			// A reference comparison is enough because the item is one registered instance.
			if (stack.method_7909() == FromTheAbove.FROM_THE_ABOVE_ITEM) {
				// Without shift, only hint at the additional info
				if (!class_437.method_25442()) {
					// Find the "Blessed by angels" line and put the hint below it
					for (int i = 0; i < lines.size(); i++) {
						String lineText = lines.get(i).getString();
						if (lineText.contains("Blessed by angels")) {
							// Indexes i + 1 and i + 2 keep the blank line and the hint directly
							// below the match, in that order.
							lines.add(i + 1, class_2561.method_43470(""));
							lines.add(i + 2, class_2561.method_43470("Hold ⇧ Shift to see creation lore")
									.method_27695(class_124.field_1075, class_124.field_1056));
							// Returning here means only the first matching line gets a hint.
							return;
						}
					}
					// With no matching line, the tooltip is left unchanged.
					return;
				}

				// Shift is held: append the detailed angel story
				lines.add(class_2561.method_43470(""));
				// The lore goes after every line already in the list, so it ends the tooltip.
				lines.add(class_2561.method_43470("═══ Divine Origin ═══")
						.method_27695(class_124.field_1065, class_124.field_1067));
				lines.add(class_2561.method_43470("Forged in celestial fires and blessed")
						.method_27692(class_124.field_1054));
				lines.add(class_2561.method_43470("by two angels who descended from")
						.method_27692(class_124.field_1054));
				lines.add(class_2561.method_43470("the heavens above. Granted only to")
						.method_27692(class_124.field_1054));
				lines.add(class_2561.method_43470("heroes who prove their worth by")
						.method_27692(class_124.field_1054));
				lines.add(class_2561.method_43470("defeating the Ender Dragon.")
						.method_27692(class_124.field_1054));
				lines.add(class_2561.method_43470(""));
				lines.add(class_2561.method_43470("Its power knows no earthly bounds.")
						.method_27695(class_124.field_1076, class_124.field_1056));
			}
		});

		FromTheAbove.LOGGER.info("From The Above Mod Client Initializer loaded.");
	}
}
