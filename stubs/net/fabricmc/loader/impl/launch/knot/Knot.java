// Stand-in for Fabric Loader's launcher Knot and its Mixin service.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader LOADER = Knot.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IConsumer<Phase> phaseConsumer;
    private static boolean launched;

    private record Key(String name) implements IPropertyKey {
    }

    public static void main(String[] args) throws Exception {
        launch();
        Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    public static synchronized void launch() throws Exception {
        if (launched) {
            return;
        }
        launched = true;
        List<JsonObject> mods = new ArrayList<>();
        // Mods come only from fabric.mod.json files on the classpath; Fabric Loader also scans its
        // mods folder.
        for (URL url : Collections.list(LOADER.getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(new Gson().fromJson(new InputStreamReader(in, "UTF-8"), JsonObject.class));
            }
        }

        System.setProperty("mixin.service", Knot.class.getName());
        MixinBootstrap.init();
        // The side is fixed to client and both main and client entrypoints run below; Fabric
        // Loader runs client entrypoints only on the client.
        MixinEnvironment environment = MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods) {
            class_2561.loadLanguage(mod.get("id").getAsString());
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        }
        // Selecting the configs takes them out of Mixins.getConfigs() and fills in their targets.
        List<Config> configs = new ArrayList<>(Mixins.getConfigs());
        phaseConsumer.accept(Phase.DEFAULT);
        IMixinTransformer transformer = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        transformer.couldTransformClass(environment, Knot.class.getName());
        // Unlike Fabric Loader, which weaves mixins in its own class loader as each class loads,
        // this defines woven targets in the application class loader, so a target must not have
        // been loaded before.
        for (Config config : configs) {
            for (String target : config.getConfig().getTargets()) {
                // Woven before anything loads it, and defined beside its superclass in the same package.
                byte[] bytes;
                try (InputStream in = LOADER.getResourceAsStream(target.replace('.', '/') + ".class")) {
                    bytes = in.readAllBytes();
                }
                Class<?> superclass = Class.forName(new ClassReader(bytes).getSuperName().replace('/', '.'), false, LOADER);
                MethodHandles.privateLookupIn(superclass, MethodHandles.lookup()).defineClass(transformer.transformClass(environment, target, bytes));
            }
        }

        for (String entrypoint : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                // Entries are read as plain class-name strings and each mod needs both arrays;
                // Fabric Loader also accepts entrypoint objects and treats a missing array as
                // none.
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint)) {
                    Object instance = Class.forName(name.getAsString(), true, LOADER).getDeclaredConstructor().newInstance();
                    if (instance instanceof ModInitializer initializer) {
                        initializer.onInitialize();
                    } else {
                        ((ClientModInitializer) instance).onInitializeClient();
                    }
                }
            }
        }
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        Knot.phaseConsumer = phaseConsumer;
    }

    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
