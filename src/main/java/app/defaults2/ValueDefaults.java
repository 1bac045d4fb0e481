package app.defaults2;

/**
 * Every array here has 24 elements. All the ArrayDefaultFactory kinds used are 10 or more, and
 * ValueFactory kinds 0 and 1 also give Integer[24]. Each field name ends in the kind number it
 * passes.
 */
public abstract class ValueDefaults {
   public static final model.LazyValue longDefaults10 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(10));
   public static final model.LazyValue doubleDefaults12 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(12));
   public static final model.LazyValue integerDefaults15 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(15));
   /**
    * Kinds 16 and 19 give String[24] filled with empty strings, not nulls.
    */
   public static final model.LazyValue stringDefaults16 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(16));
   public static final model.LazyValue integerDefaults17 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(17));
   public static final model.LazyValue doubleDefaults18 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(18));
   public static final model.LazyValue stringDefaults19 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(19));
   public static final model.LazyValue doubleDefaults20 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(20));
   public static final model.LazyValue doubleDefaults22 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(22));
   public static final model.LazyValue integerDefaults23 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(23));
   public static final model.LazyValue integerDefaults21 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(21));
   public static final model.LazyValue doubleDefaults24 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(24));
   public static final model.LazyValue doubleDefaults25 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(25));
   public static final model.LazyValue doubleDefaults26 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(26));
   public static final model.LazyValue doubleDefaults27 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(27));
   public static final model.LazyValue integerDefaults28 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(28));
   /**
    * Kind 29 has no case of its own and takes the default branch, giving Integer[24] like kind 28.
    */
   public static final model.LazyValue integerDefaults29 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(29));
   /**
    * These two use ValueFactory rather than ArrayDefaultFactory. Their results match
    * ArrayDefaultFactory kind 28 in type and length.
    */
   public static final model.LazyValue integerDefaults0 = new model.LazyValue(new app.defaults2.ValueFactory(0));
   public static final model.LazyValue integerDefaults1 = new model.LazyValue(new app.defaults2.ValueFactory(1));
   public static final model.LazyValue doubleDefaults11 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(11));
   public static final model.LazyValue doubleDefaults13 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(13));
   public static final model.LazyValue doubleDefaults14 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(14));

   public ValueDefaults() {
   }
}
