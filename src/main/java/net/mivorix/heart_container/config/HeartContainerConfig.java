/*
 * Keeps the mod's settings in one shared, replaceable INSTANCE whose field initializers are the
 * defaults, and reads them from a JSON file in the config folder under the working directory.
 */
package net.mivorix.heart_container.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.mivorix.heart_container.HeartContainer;

public class HeartContainerConfig {
    private static final Path FILE = Path.of("config", "heart_container.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static HeartContainerConfig INSTANCE = new HeartContainerConfig();

    public int startingHearts = 10;
    public int maxHearts = 20;
    public boolean enableDeathPenalty = true;
    public int deathPenaltyAmount = 3;
    public boolean enableHardcoreDeathPenalty = false;

    // A missing file is written with the current values
    public static void load() {
        try {
            if (Files.exists(FILE)) {
                // Gson builds the object through the no-argument constructor, so keys absent from
                // the file keep their defaults: {"startingHearts": 5} still leaves maxHearts at
                // 20.
                INSTANCE = GSON.fromJson(Files.readString(FILE), HeartContainerConfig.class);
            } else {
                Files.createDirectories(FILE.getParent());
                Files.writeString(FILE, GSON.toJson(INSTANCE));
            }
        } catch (IOException e) {
            // On a read or write failure INSTANCE stays as it was.
            HeartContainer.LOGGER.error("Could not load " + FILE, e);
        }
    }
}
