// Stand-in for FML's EntityRegistry: only what the mod calls, written from its calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Mod entities (per-mod ids), global entity ids with egg colours, and removed spawns, kept in
 * lists a caller can read back.
 */
public class EntityRegistry
{
    /** Stand-in: a mod entity as registered. */
    public static class ModEntity
    {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;

        public ModEntity(Class<? extends Entity> entityClass, String name, int id)
        {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
        }
    }

    /** Stand-in: a global entity id with its spawn egg colours. */
    public static class GlobalEntity
    {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final int backgroundEggColour;
        public final int foregroundEggColour;

        public GlobalEntity(Class<? extends Entity> entityClass, String name, int id, int backgroundEggColour, int foregroundEggColour)
        {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.backgroundEggColour = backgroundEggColour;
            this.foregroundEggColour = foregroundEggColour;
        }
    }

    public static final List<ModEntity> modEntities = new ArrayList<ModEntity>();
    public static final List<GlobalEntity> globalEntities = new ArrayList<GlobalEntity>();
    /** Stand-in: the entity classes whose natural spawns were removed. */
    public static final List<Class<? extends EntityLiving>> removedSpawns = new ArrayList<Class<? extends EntityLiving>>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        modEntities.add(new ModEntity(entityClass, entityName, id));
    }

    /** The highest global id below 256 not yet taken here. */
    public static int findGlobalUniqueEntityId()
    {
        for (int id = 255; id > 0; id--)
        {
            if (getGlobalEntity(id) == null)
            {
                return id;
            }
        }
        throw new RuntimeException("No free global entity id");
    }

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id, int backgroundEggColour, int foregroundEggColour)
    {
        globalEntities.add(new GlobalEntity(entityClass, entityName, id, backgroundEggColour, foregroundEggColour));
    }

    public static void removeSpawn(Class<? extends EntityLiving> entityClass, EnumCreatureType typeOfCreature, BiomeGenBase... biomes)
    {
        removedSpawns.add(entityClass);
    }

    /** Stand-in lookup: the global entity registered under an id, or null. */
    public static GlobalEntity getGlobalEntity(int id)
    {
        for (GlobalEntity g : globalEntities)
        {
            if (g.id == id)
            {
                return g;
            }
        }
        return null;
    }

    /** Stand-in lookup: the mod entity registered for a class, or null. */
    public static ModEntity getModEntity(Class<? extends Entity> entityClass)
    {
        for (ModEntity m : modEntities)
        {
            if (m.entityClass == entityClass)
            {
                return m;
            }
        }
        return null;
    }

    /** Stand-in: the launcher empties the registry at the start of a load. */
    public static void reset()
    {
        modEntities.clear();
        globalEntities.clear();
        removedSpawns.clear();
    }
}
