package app.defaults2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each field pairs a Lazy with one fixed factory kind. The ArrayDefaultFactory kinds used
 * here are all between 0 and 9, so each of those arrays has 7 elements.
 */
public abstract class ArrayDefaults {
   /**
    * The 25 to 29 entries come from app.weather3.DefaultArrayFactory, so their numbers do not map
    * to the ArrayDefaultFactory cases.
    */
   public static final Lazy defaultDoubles25 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(25));
   /**
    * Kind 6 yields Double[7], not an Integer array.
    */
   public static final Lazy defaultIntegers6 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(6));
   public static final Lazy defaultDoubles7 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(7));
   public static final Lazy defaultDoubles8 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(8));
   public static final Lazy defaultDoubles9 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(9));
   public static final Lazy defaultDoubles26 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(26));
   public static final Lazy defaultDoubles27 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(27));
   public static final Lazy defaultDoubles28 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(28));
   public static final Lazy defaultDoubles29 = LazyKt.lazy(new app.weather3.DefaultArrayFactory(29));
   public static final Lazy defaultIntegers0 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(0));
   public static final Lazy defaultIntegers1 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(1));
   public static final Lazy defaultIntegers2 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(2));
   /**
    * Kinds 3 and 4 yield Double[7] and String[7] respectively.
    */
   public static final Lazy defaultIntegers3 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(3));
   public static final Lazy defaultIntegers4 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(4));
   public static final Lazy defaultIntegers5 = LazyKt.lazy(new app.defaults2.ArrayDefaultFactory(5));

   public ArrayDefaults() {
   }
}
