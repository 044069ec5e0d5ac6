// Stand-in for Fabric Loader and a server: loads the mod, lets a player join.
package standin;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class Launcher {
    private static boolean loaded;

    // Once per JVM, as the loader does
    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement main : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        // Null here; Fabric passes the started server.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(null);
        class_3222 player = new class_3222(new class_3218(false));
        // Null sender and server; Fabric passes real ones.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
        System.out.println("Max health: " + player.method_6063() + ", health: " + player.method_6032());
    }
}
