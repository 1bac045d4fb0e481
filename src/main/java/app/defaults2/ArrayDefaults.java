package app.defaults2;

/**
 * Each field pairs a LazyValue with one fixed factory kind. The ArrayDefaultFactory kinds used
 * here are all between 0 and 9, so each of those arrays has 7 elements.
 */
public abstract class ArrayDefaults {
   /**
    * The 25 to 29 entries come from app.weather3.DefaultArrayFactory, so their numbers do not map
    * to the ArrayDefaultFactory cases.
    */
   public static final model.LazyValue defaultDoubles25 = new model.LazyValue(new app.weather3.DefaultArrayFactory(25));
   /**
    * Kind 6 yields Double[7], not an Integer array.
    */
   public static final model.LazyValue defaultIntegers6 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(6));
   public static final model.LazyValue defaultDoubles7 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(7));
   public static final model.LazyValue defaultDoubles8 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(8));
   public static final model.LazyValue defaultDoubles9 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(9));
   public static final model.LazyValue defaultDoubles26 = new model.LazyValue(new app.weather3.DefaultArrayFactory(26));
   public static final model.LazyValue defaultDoubles27 = new model.LazyValue(new app.weather3.DefaultArrayFactory(27));
   public static final model.LazyValue defaultDoubles28 = new model.LazyValue(new app.weather3.DefaultArrayFactory(28));
   public static final model.LazyValue defaultDoubles29 = new model.LazyValue(new app.weather3.DefaultArrayFactory(29));
   public static final model.LazyValue defaultIntegers0 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(0));
   public static final model.LazyValue defaultIntegers1 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(1));
   public static final model.LazyValue defaultIntegers2 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(2));
   /**
    * Kinds 3 and 4 yield Double[7] and String[7] respectively.
    */
   public static final model.LazyValue defaultIntegers3 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(3));
   public static final model.LazyValue defaultIntegers4 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(4));
   public static final model.LazyValue defaultIntegers5 = new model.LazyValue(new app.defaults2.ArrayDefaultFactory(5));

   public ArrayDefaults() {
   }
}
