/*
 * Loads, validates and writes a mod config as a JSON file in a shared folder under the Fabric
 * config directory, using the supplied Codec to convert between the config object and JSON.
 * initConfig is the entry point: it reads an existing file through loadConfig and, when that
 * yields null, deletes the file and saves the default instead. Each save adds a version property
 * to the top-level JSON object, and each load requires that property and strips it before
 * decoding. File lookups go through getOrCreateConfigFolder, which creates the folder on demand.
 */
package net.elmevan.immortalsoul.fastcfg.io;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.ReadOnlyFileSystemException;

import net.fabricmc.loader.api.FabricLoader;
import net.elmevan.immortalsoul.ImmortalSoul;
import net.elmevan.immortalsoul.fastcfg.IFastConfig;
import net.elmevan.immortalsoul.reference.Reference;

import org.jetbrains.annotations.Nullable;

public record FastConfigIO<T extends IFastConfig>(String configName, Codec<T> codec, T defaultConfig) {
    private static final String FORMAT_POSTFIX = ".json";
    private static final String VERSION_METADATA_NAME = "_immortalsoul_version";
    /**
     * Computed once when the class loads, so every config instance shares the same "immortalsoul"
     * subfolder of the Fabric config directory.
     */
    private static final Path CONFIG_FOLDER_PATH = Path.of(FabricLoader.getInstance().getConfigDir().toString(), "immortalsoul");

    public T initConfig() {
        File configFile = getConfigFile();
        if (configFile.exists()) {
            T loadedConfig;
            // A null result covers an unreadable file, bad JSON syntax, a missing version key and
            // a codec failure, and each of these ends with the file being overwritten by the
            // default.
            if ((loadedConfig = loadConfig()) == null) {
                configFile.delete();
                return this.saveDefaultConfig();
            } else
                return loadedConfig;
        }
        else {
            return this.saveDefaultConfig();
        }
    }

    public void saveConfig(T config) {
        try(FileWriter writer = new FileWriter(this.getConfigFile())) {
            JsonElement jsonifyConfig = getJsonifyConfig(config);
            // The version key is added here because loadConfig returns null for any file that
            // lacks it.
            jsonifyConfig.getAsJsonObject().addProperty(VERSION_METADATA_NAME, Reference.VERSION);
            writer.write(ImmortalSoul.GSON.toJson(jsonifyConfig));
        } catch(IOException ioe) {
            ioe.printStackTrace();
        }
    }

    protected T saveDefaultConfig() {
        this.saveConfig(defaultConfig());
        return defaultConfig();
    }

    @Nullable
    public T loadConfig() {
        try {
            String jsonConfigData = new String(Files.readAllBytes(getConfigFilePath()), StandardCharsets.UTF_8);
            JsonElement jsonifyConfig = JsonParser.parseString(jsonConfigData);
            // A top level that is not a JSON object, or an object without the version key, is
            // rejected as null rather than decoded.
            if (!jsonifyConfig.isJsonObject() || !jsonifyConfig.getAsJsonObject().has(VERSION_METADATA_NAME)) return null;
            String modVersionMetadata = jsonifyConfig.getAsJsonObject().get(VERSION_METADATA_NAME).getAsString();
            this.processVersionMetadata(modVersionMetadata);
            // The key is removed before decoding so the codec sees only the config's own fields.
            jsonifyConfig.getAsJsonObject().remove(VERSION_METADATA_NAME);
            return getConfigFromJson(jsonifyConfig);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        } catch(JsonSyntaxException jse) {
            jse.printStackTrace();
            return null;
        }
    }

    private void processVersionMetadata(String versionMetadata) {
    }

    @Nullable
    public T getConfigFromJson(JsonElement json) {
        // Codec errors are not reported; any failed DataResult simply becomes null, and
        // getJsonifyConfig below handles encoding the same way.
        DataResult<T> result = this.codec.parse(JsonOps.INSTANCE, json);
        if (result.result().isPresent())
            return result.result().get();
        else
            return null;
    }

    @Nullable
    public JsonElement getJsonifyConfig(T config) {
        DataResult<JsonElement> result = this.codec.encodeStart(JsonOps.INSTANCE, config);
        if (result.result().isPresent())
            return result.result().get();
        else
            return null;
    }

    @Nullable("Null if unable to create or delete folder/file in system (Enough rare way)")
    public File getConfigFile() {
        // The folder call is made for its side effect of creating the directory; the returned File
        // is built from the path, not from the folder object.
        File configFolder = this.getOrCreateConfigFolder();
        if (configFolder != null) {
            return this.getConfigFilePath().toFile();
        }
        return null;
    }

    public Path getConfigFilePath() {
        // For example, configName "client" resolves to the immortalsoul folder plus "client.json".
        return Path.of(this.getConfigFolderPath().toString(), this.configName().concat(FORMAT_POSTFIX));
    }

    @Nullable("Null if unable to create or delete folder/file in system (Enough rare way)")
    public File getOrCreateConfigFolder() {
        File configFolder = this.getConfigFolderPath().toFile();

        if (configFolder.exists()) {
            // A plain file occupying the folder's path is deleted and replaced with a directory;
            // if that deletion fails, null is returned.
            if (configFolder.isFile()) {
                if (configFolder.delete()) {
                    return this.createFolder(configFolder);
                } else {
                    return null;
                }
            }
            return configFolder;
        } else {
            return this.createFolder(configFolder);
        }
    }

    public Path getConfigFolderPath() {
        return CONFIG_FOLDER_PATH;
    }

    protected File createFolder(File file) {
        // A false result from mkdirs is turned into a ReadOnlyFileSystemException, so a failed
        // creation throws instead of returning null.
        if (!file.mkdirs()) {
            throw new ReadOnlyFileSystemException();
        } else
            return file;
    }
}
