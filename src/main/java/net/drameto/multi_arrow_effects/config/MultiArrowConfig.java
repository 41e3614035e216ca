/*
 * Holds the arrow-combining settings, read once from a TOML file in the platform config folder.
 * getInstance builds the single instance on first call, and its constructor runs load. load writes
 * any missing keys with defaults and comments, saves, then copies the values into the fields. The
 * recipe then calls getMaxEffects, isEffectBlacklisted and the two canCombineEffects methods,
 * which only read those fields. load is private and runs only from the constructor, so later file
 * edits are not picked up by the running instance.
 */
package net.drameto.multi_arrow_effects.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import dev.architectury.platform.Platform;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class MultiArrowConfig {
    private static final String CONFIG_FILE = "multi-arrow-effects-common.toml";
    private static MultiArrowConfig INSTANCE;
    
    private int maxEffects = 3;
    /**
     * Effect ids that block every combination, compared by exact, case-sensitive string match.
     */
    private final List<String> effectsBlacklist = new ArrayList<>();
    /**
     * Raw "effect1,effect2" entries, parsed again on every canCombineEffects call rather than once
     * at load.
     */
    private final List<String> blacklistGrouping = new ArrayList<>();
    
    private MultiArrowConfig() {
        load();
    }
    
    public static MultiArrowConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MultiArrowConfig();
        }
        return INSTANCE;
    }
    
    private void load() {
        Path configPath = Platform.getConfigFolder().resolve(CONFIG_FILE);
        
        // sync makes load and save run on the calling thread, and REPLACE rewrites the whole file
        // on each save.
        CommentedFileConfig config = CommentedFileConfig.builder(configPath)
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        
        config.load();
        
        // Set defaults and comments if not present
        if (!config.contains("arrow_combining.max_effects")) {
            config.set("arrow_combining.max_effects", 3);
            config.setComment("arrow_combining.max_effects", " Maximum number of unique effects allowed per combined arrow\n Default: 3");
        }
        
        if (!config.contains("arrow_combining.effects_blacklist")) {
            config.set("arrow_combining.effects_blacklist", new ArrayList<String>());
            config.setComment("arrow_combining.effects_blacklist", " List of effects that cannot be combined at all\n Example: [\"minecraft:poison\", \"minecraft:instant_damage\"]");
        }
        
        if (!config.contains("arrow_combining.blacklist_grouping")) {
            config.set("arrow_combining.blacklist_grouping", new ArrayList<String>());
            config.setComment("arrow_combining.blacklist_grouping", " List of effect pairs that cannot be combined together\n Format: \"effect1,effect2\" for each pair\n Example: [\"minecraft:slowness,minecraft:speed\", \"minecraft:weakness,minecraft:strength\"]");
        }
        
        // Saving before reading gives a fresh install a complete, commented file.
        config.save();
        
        // Load config values
        maxEffects = config.getIntOrElse("arrow_combining.max_effects", 3);
        
        // The list is cleared and then refilled from the file. If get returns null, the list stays
        // empty and nothing is blocked.
        effectsBlacklist.clear();
        List<String> blacklistConfig = config.get("arrow_combining.effects_blacklist");
        if (blacklistConfig != null) {
            effectsBlacklist.addAll(blacklistConfig);
        }
        
        blacklistGrouping.clear();
        List<String> groupingConfig = config.get("arrow_combining.blacklist_grouping");
        if (groupingConfig != null) {
            blacklistGrouping.addAll(groupingConfig);
        }
        
        System.out.println("[MultiArrowEffects] Config loaded: maxEffects=" + maxEffects + ", blacklisted=" + effectsBlacklist.size() + ", groupings=" + blacklistGrouping.size());
    }
    
    public int getMaxEffects() {
        return maxEffects;
    }
    
    public boolean isEffectBlacklisted(String effectId) {
        return effectsBlacklist.contains(effectId);
    }
    
    /**
     * The check is symmetric. With the entry "minecraft:slowness, minecraft:speed", both (speed,
     * slowness) and (slowness, speed) return false, because each part is trimmed.
     */
    public boolean canCombineEffects(String effect1, String effect2) {
        // Reject the pair if it appears in the grouping blacklist, in either order
        for (String grouping : blacklistGrouping) {
            // Only the first two parts count. "a,b,c" blocks only a with b, and an entry with no
            // comma blocks nothing.
            String[] effects = grouping.split(",");
            if (effects.length >= 2) {
                String e1 = effects[0].trim();
                String e2 = effects[1].trim();
                
                if ((effect1.equals(e1) && effect2.equals(e2)) || 
                    (effect1.equals(e2) && effect2.equals(e1))) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * An empty list returns true. Any single blacklisted id fails the whole set before any pair is
     * tested.
     */
    public boolean canCombineEffects(List<String> effectIds) {
        for (String effectId : effectIds) {
            if (isEffectBlacklisted(effectId)) {
                return false;
            }
        }
        
        // Each unordered pair is tested once (j starts after i), so n ids cost n(n-1)/2 grouping
        // scans.
        for (int i = 0; i < effectIds.size(); i++) {
            for (int j = i + 1; j < effectIds.size(); j++) {
                if (!canCombineEffects(effectIds.get(i), effectIds.get(j))) {
                    return false;
                }
            }
        }
        
        return true;
    }
}
