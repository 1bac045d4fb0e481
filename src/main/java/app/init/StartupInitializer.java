/*
 * Builds the startup initializers named in a metadata bundle and stores what each one creates.
 * getInstance hands out one shared object. discoverInitializers collects every bundle key whose
 * value matches a string resource and whose class implements Initializer, then calls initialize
 * for each of them. initialize builds an initializer through its no-argument constructor,
 * initializes its dependencies depth-first, calls create, and stores the result under its class.
 * The in-progress set passed through the recursion detects cycles, and the instance map makes
 * repeat requests return the stored object.
 */
package app.init;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.config.AppConfig;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

/**
 * Creates the initializers named in a metadata bundle, each one after its dependencies,
 * and keeps the created instances.
 */
public final class StartupInitializer {

  public static final Object lock = new Object();
  /**
   * Volatile so that the unlocked read in getInstance sees a fully built object.
   */
  public static volatile StartupInitializer instance;

  public final Context appContext;
  public final HashSet pendingInitializers;
  /**
   * Maps each initializer class to the object its create returned, and is filled only after create
   * succeeds.
   */
  public final HashMap initializedInstances;

  public StartupInitializer(Context context) {
    this.appContext = context.getApplicationContext();
    this.pendingInitializers = new HashSet();
    this.initializedInstances = new HashMap();
  }

  public static StartupInitializer getInstance(Context context) {
    StartupInitializer startupInitializer = instance;
    if (startupInitializer == null) {
      synchronized (lock) {
        startupInitializer = instance;
        if (startupInitializer == null) {
          startupInitializer = new StartupInitializer(context);
          instance = startupInitializer;
        }
      }
    }
    return startupInitializer;
  }

  public final void discoverInitializers(Bundle bundle) {
    Set<String> keySet;
    String string;

    // Metadata entries whose value equals this string name an initializer class.
    string = appContext.getString(2131886107);
    if (bundle != null) {
      try {
        HashSet keySetBuilder = new HashSet();
        keySet = bundle.keySet();
        for (String name : keySet) {
          String className = bundle.getString(name, null);
          if (string.equals(className)) {
            Class clazz = Class.forName(name);
            if (Initializer.class.isAssignableFrom(clazz)) {
              pendingInitializers.add(clazz);
            }
          }
        }
        for (Object dependentObject: pendingInitializers) {
          Class key = (Class) dependentObject;
          initialize(key, keySetBuilder);
        }
      } catch (ClassNotFoundException cause) {
        throw new StartupException(cause);
      }
    }
  }

  public final Object initialize(Class clazz, HashSet hashSet) {
    try {
      if(AppConfig.isTracingEnabled()) {
        android.os.Trace.beginSection(clazz.getSimpleName());
      }

      // Example: A depends on B and B depends on A. initialize(A) adds A and recurses into B,
      // which recurses into A and finds A in the set here.
      if(hashSet.contains(clazz))
        throw new java.lang.IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");

      if (!initializedInstances.containsKey(clazz)) {

        hashSet.add(clazz);

        try {
          Initializer initializer = (Initializer) clazz.getDeclaredConstructor().newInstance();
          List<Class> dependencies = initializer.dependencies();

          if (!dependencies.isEmpty()) {
            for (Class dependency : dependencies) {
              if (!initializedInstances.containsKey(dependency)) {
                initialize(dependency, hashSet);
              }
            }
          }

          Object obj = initializer.create(appContext);
          hashSet.remove(clazz);

          initializedInstances.put(clazz, obj);

          return obj;
        } catch ( Throwable throwable) {
          throw new StartupException(throwable);
        }
      }
      return initializedInstances.get(clazz);

    } finally {
      android.os.Trace.endSection();
    }
  }
}
