package dalmevex;

import dalmevex.item.FromTheAboveItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FromTheAbove implements ModInitializer {
	/**
	 * Also the namespace of the item id; the tooltip translation key
	 * "item.from-the-above-uz2fpfpl.dalmevex.tooltip" repeats it and the id path,
	 * so change them together.
	 */
	public static final String MOD_ID = "from-the-above-uz2fpfpl";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Custom item instance for the main tool
	public static class_1792 FROM_THE_ABOVE_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing From The Above Mod!");

		// Create custom item with special properties and register it immediately
		class_2960 itemId = class_2960.method_60655(MOD_ID, "dalmevex");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Stack size is forced to 1 both in these settings and again in the factory.
		FROM_THE_ABOVE_ITEM = registerItem(
			itemKey,
			settings -> new FromTheAboveItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Add item to creative tabs after registration
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			// The lambda reads the field when the tab is built, after the assignment above, so it
			// never sees null.
			entries.method_45421(FROM_THE_ABOVE_ITEM);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(FROM_THE_ABOVE_ITEM);
		});
	}


	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		// The key goes onto the settings before the factory runs, so the item is built with the
		// same key it is registered under.
		T item = itemFactory.apply(settings.method_63686(key));
		class_2378.method_39197(class_7923.field_41178, key, item);
		return item;
	}
}
