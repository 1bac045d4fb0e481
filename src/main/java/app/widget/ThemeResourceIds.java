/*
 * Holds five static lists of Integer constants, built once when the class initializes and read
 * afterwards with no methods involved. Java runs the field initializers and the static block in
 * source order: evenIds first, then oddIds, then the block. The block fills allIds and reuses
 * values captured while building it to assemble darkIds and lightIds. darkIds and lightIds each
 * start with one platform color constant, android.R.color.black or android.R.color.white, and then
 * hold only entries that also appear in allIds. Every list is an ArrayList from
 * CollectionsKt.arrayListOf, so its contents can be changed through these public fields, and any
 * change is seen by every reader.
 */
package app.widget;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Abstract and holding only static members, so it is used through the class name and never
 * instantiated directly.
 */
public abstract class ThemeResourceIds {
	/**
	 * Has 144 entries in 16 groups of nine. Within each group the values sit at fixed offsets from
	 * the group's first value: +0, +19, +38, +57, +76, +114, +133, +152 and +171. For example, the
	 * first group starts at 2131100268 and continues 2131100287, 2131100306, 2131100325 and so on.
	 * Group starts run from 2131100268 through 2131100275, then from 2131100258 through
	 * 2131100264, and end with 2131100257.
	 */
	public static final ArrayList allIds;
	/**
	 * Has 17 entries: android.R.color.black, then the fifth value (offset +76) of each of the 16
	 * allIds groups. These are ordered as the eighth group's value first, then the groups starting
	 * 2131100258 to 2131100264, then the group starting 2131100257, then the first seven groups.
	 */
	public static final ArrayList darkIds;
	/**
	 * Has 127 consecutive even values from 2131100748 to 2131101000 in steps of 2, since
	 * (2131101000 - 2131100748) / 2 + 1 = 127. It is initialized first because it comes first in
	 * the source.
	 */
	public static final ArrayList evenIds = CollectionsKt
			.arrayListOf(new Integer[] {
					Integer.valueOf(2131100748), Integer.valueOf(2131100750), Integer.valueOf(2131100752),
					Integer.valueOf(2131100754), Integer.valueOf(2131100756),
					Integer.valueOf(2131100758), Integer.valueOf(2131100760), Integer.valueOf(2131100762),
					Integer.valueOf(2131100764), Integer.valueOf(2131100766),
					Integer.valueOf(2131100768), Integer.valueOf(2131100770), Integer.valueOf(2131100772),
					Integer.valueOf(2131100774), Integer.valueOf(2131100776),
					Integer.valueOf(2131100778), Integer.valueOf(2131100780), Integer.valueOf(2131100782),
					Integer.valueOf(2131100784), Integer.valueOf(2131100786),
					Integer.valueOf(2131100788), Integer.valueOf(2131100790), Integer.valueOf(2131100792),
					Integer.valueOf(2131100794), Integer.valueOf(2131100796),
					Integer.valueOf(2131100798), Integer.valueOf(2131100800), Integer.valueOf(2131100802),
					Integer.valueOf(2131100804), Integer.valueOf(2131100806),
					Integer.valueOf(2131100808), Integer.valueOf(2131100810), Integer.valueOf(2131100812),
					Integer.valueOf(2131100814), Integer.valueOf(2131100816),
					Integer.valueOf(2131100818), Integer.valueOf(2131100820), Integer.valueOf(2131100822),
					Integer.valueOf(2131100824), Integer.valueOf(2131100826),
					Integer.valueOf(2131100828), Integer.valueOf(2131100830), Integer.valueOf(2131100832),
					Integer.valueOf(2131100834), Integer.valueOf(2131100836),
					Integer.valueOf(2131100838), Integer.valueOf(2131100840), Integer.valueOf(2131100842),
					Integer.valueOf(2131100844), Integer.valueOf(2131100846),
					Integer.valueOf(2131100848), Integer.valueOf(2131100850), Integer.valueOf(2131100852),
					Integer.valueOf(2131100854), Integer.valueOf(2131100856),
					Integer.valueOf(2131100858), Integer.valueOf(2131100860), Integer.valueOf(2131100862),
					Integer.valueOf(2131100864), Integer.valueOf(2131100866),
					Integer.valueOf(2131100868), Integer.valueOf(2131100870), Integer.valueOf(2131100872),
					Integer.valueOf(2131100874), Integer.valueOf(2131100876),
					Integer.valueOf(2131100878), Integer.valueOf(2131100880), Integer.valueOf(2131100882),
					Integer.valueOf(2131100884), Integer.valueOf(2131100886),
					Integer.valueOf(2131100888), Integer.valueOf(2131100890), Integer.valueOf(2131100892),
					Integer.valueOf(2131100894), Integer.valueOf(2131100896),
					Integer.valueOf(2131100898), Integer.valueOf(2131100900), Integer.valueOf(2131100902),
					Integer.valueOf(2131100904), Integer.valueOf(2131100906),
					Integer.valueOf(2131100908), Integer.valueOf(2131100910), Integer.valueOf(2131100912),
					Integer.valueOf(2131100914), Integer.valueOf(2131100916),
					Integer.valueOf(2131100918), Integer.valueOf(2131100920), Integer.valueOf(2131100922),
					Integer.valueOf(2131100924), Integer.valueOf(2131100926),
					Integer.valueOf(2131100928), Integer.valueOf(2131100930), Integer.valueOf(2131100932),
					Integer.valueOf(2131100934), Integer.valueOf(2131100936),
					Integer.valueOf(2131100938), Integer.valueOf(2131100940), Integer.valueOf(2131100942),
					Integer.valueOf(2131100944), Integer.valueOf(2131100946),
					Integer.valueOf(2131100948), Integer.valueOf(2131100950), Integer.valueOf(2131100952),
					Integer.valueOf(2131100954), Integer.valueOf(2131100956),
					Integer.valueOf(2131100958), Integer.valueOf(2131100960), Integer.valueOf(2131100962),
					Integer.valueOf(2131100964), Integer.valueOf(2131100966),
					Integer.valueOf(2131100968), Integer.valueOf(2131100970), Integer.valueOf(2131100972),
					Integer.valueOf(2131100974), Integer.valueOf(2131100976),
					Integer.valueOf(2131100978), Integer.valueOf(2131100980), Integer.valueOf(2131100982),
					Integer.valueOf(2131100984), Integer.valueOf(2131100986),
					Integer.valueOf(2131100988), Integer.valueOf(2131100990), Integer.valueOf(2131100992),
					Integer.valueOf(2131100994), Integer.valueOf(2131100996),
					Integer.valueOf(2131100998), Integer.valueOf(2131101000) });
	/**
	 * Has 17 entries: android.R.color.white, then the fourth value (offset +57) of each of the 16
	 * allIds groups. The order is groups 5 to 8, then the groups starting 2131100258 to
	 * 2131100264, then the group starting 2131100257, then groups 1 to 4.
	 */
	public static final ArrayList lightIds;
	/**
	 * Has 127 odd values from 2131100747 to 2131100999, the same length as evenIds. Each entry is
	 * exactly one less than the entry at the same index in evenIds, so index i pairs 2131100747 +
	 * 2i here with 2131100748 + 2i there.
	 */
	public static final ArrayList oddIds = CollectionsKt
			.arrayListOf(new Integer[] {
					Integer.valueOf(2131100747), Integer.valueOf(2131100749), Integer.valueOf(2131100751),
					Integer.valueOf(2131100753), Integer.valueOf(2131100755),
					Integer.valueOf(2131100757), Integer.valueOf(2131100759), Integer.valueOf(2131100761),
					Integer.valueOf(2131100763), Integer.valueOf(2131100765),
					Integer.valueOf(2131100767), Integer.valueOf(2131100769), Integer.valueOf(2131100771),
					Integer.valueOf(2131100773), Integer.valueOf(2131100775),
					Integer.valueOf(2131100777), Integer.valueOf(2131100779), Integer.valueOf(2131100781),
					Integer.valueOf(2131100783), Integer.valueOf(2131100785),
					Integer.valueOf(2131100787), Integer.valueOf(2131100789), Integer.valueOf(2131100791),
					Integer.valueOf(2131100793), Integer.valueOf(2131100795),
					Integer.valueOf(2131100797), Integer.valueOf(2131100799), Integer.valueOf(2131100801),
					Integer.valueOf(2131100803), Integer.valueOf(2131100805),
					Integer.valueOf(2131100807), Integer.valueOf(2131100809), Integer.valueOf(2131100811),
					Integer.valueOf(2131100813), Integer.valueOf(2131100815),
					Integer.valueOf(2131100817), Integer.valueOf(2131100819), Integer.valueOf(2131100821),
					Integer.valueOf(2131100823), Integer.valueOf(2131100825),
					Integer.valueOf(2131100827), Integer.valueOf(2131100829), Integer.valueOf(2131100831),
					Integer.valueOf(2131100833), Integer.valueOf(2131100835),
					Integer.valueOf(2131100837), Integer.valueOf(2131100839), Integer.valueOf(2131100841),
					Integer.valueOf(2131100843), Integer.valueOf(2131100845),
					Integer.valueOf(2131100847), Integer.valueOf(2131100849), Integer.valueOf(2131100851),
					Integer.valueOf(2131100853), Integer.valueOf(2131100855),
					Integer.valueOf(2131100857), Integer.valueOf(2131100859), Integer.valueOf(2131100861),
					Integer.valueOf(2131100863), Integer.valueOf(2131100865),
					Integer.valueOf(2131100867), Integer.valueOf(2131100869), Integer.valueOf(2131100871),
					Integer.valueOf(2131100873), Integer.valueOf(2131100875),
					Integer.valueOf(2131100877), Integer.valueOf(2131100879), Integer.valueOf(2131100881),
					Integer.valueOf(2131100883), Integer.valueOf(2131100885),
					Integer.valueOf(2131100887), Integer.valueOf(2131100889), Integer.valueOf(2131100891),
					Integer.valueOf(2131100893), Integer.valueOf(2131100895),
					Integer.valueOf(2131100897), Integer.valueOf(2131100899), Integer.valueOf(2131100901),
					Integer.valueOf(2131100903), Integer.valueOf(2131100905),
					Integer.valueOf(2131100907), Integer.valueOf(2131100909), Integer.valueOf(2131100911),
					Integer.valueOf(2131100913), Integer.valueOf(2131100915),
					Integer.valueOf(2131100917), Integer.valueOf(2131100919), Integer.valueOf(2131100921),
					Integer.valueOf(2131100923), Integer.valueOf(2131100925),
					Integer.valueOf(2131100927), Integer.valueOf(2131100929), Integer.valueOf(2131100931),
					Integer.valueOf(2131100933), Integer.valueOf(2131100935),
					Integer.valueOf(2131100937), Integer.valueOf(2131100939), Integer.valueOf(2131100941),
					Integer.valueOf(2131100943), Integer.valueOf(2131100945),
					Integer.valueOf(2131100947), Integer.valueOf(2131100949), Integer.valueOf(2131100951),
					Integer.valueOf(2131100953), Integer.valueOf(2131100955),
					Integer.valueOf(2131100957), Integer.valueOf(2131100959), Integer.valueOf(2131100961),
					Integer.valueOf(2131100963), Integer.valueOf(2131100965),
					Integer.valueOf(2131100967), Integer.valueOf(2131100969), Integer.valueOf(2131100971),
					Integer.valueOf(2131100973), Integer.valueOf(2131100975),
					Integer.valueOf(2131100977), Integer.valueOf(2131100979), Integer.valueOf(2131100981),
					Integer.valueOf(2131100983), Integer.valueOf(2131100985),
					Integer.valueOf(2131100987), Integer.valueOf(2131100989), Integer.valueOf(2131100991),
					Integer.valueOf(2131100993), Integer.valueOf(2131100995),
					Integer.valueOf(2131100997), Integer.valueOf(2131100999) });

	static {
		// Entries of allIds that are shared with darkIds and lightIds
		Integer light0;
		// Like light0, each of these locals is assigned inside the allIds array expression, so
		// darkIds and lightIds hold the very same Integer objects rather than newly boxed ones.
		// The eighth group's fifth value has no local and is written out again as the literal
		// 2131100351 in darkIds.
		Integer dark0;
		Integer light1;
		Integer dark1;
		Integer light2;
		Integer dark2;
		Integer light3;
		Integer dark3;
		Integer light4;
		Integer dark4;
		Integer light5;
		Integer dark5;
		Integer light6;
		Integer dark6;
		Integer light7;

		// This assignment must run before darkIds and lightIds. Java's definite-assignment rules
		// let the later initializers read light0 to light7 and dark0 to dark6 only after this
		// expression has assigned them, so moving those statements above this one does not
		// compile. Assigning allIds, darkIds and lightIds here, exactly once each, is also what
		// lets the three final fields go without initializers at their declarations.
		allIds = CollectionsKt
				.arrayListOf(new Integer[] {
						Integer.valueOf(2131100268), Integer.valueOf(2131100287), Integer.valueOf(2131100306),
						light0 = Integer.valueOf(2131100325), dark0 = Integer.valueOf(2131100344),
						Integer.valueOf(2131100382),
						Integer.valueOf(2131100401), Integer.valueOf(2131100420), Integer.valueOf(2131100439),
						Integer.valueOf(2131100269), Integer.valueOf(2131100288), Integer.valueOf(2131100307),
						light1 = Integer.valueOf(2131100326), dark1 = Integer.valueOf(2131100345),
						Integer.valueOf(2131100383),
						Integer.valueOf(2131100402), Integer.valueOf(2131100421), Integer.valueOf(2131100440),
						Integer.valueOf(2131100270), Integer.valueOf(2131100289), Integer.valueOf(2131100308),
						light2 = Integer.valueOf(2131100327), dark2 = Integer.valueOf(2131100346),
						Integer.valueOf(2131100384),
						Integer.valueOf(2131100403), Integer.valueOf(2131100422), Integer.valueOf(2131100441),
						Integer.valueOf(2131100271), Integer.valueOf(2131100290), Integer.valueOf(2131100309),
						light3 = Integer.valueOf(2131100328), dark3 = Integer.valueOf(2131100347),
						Integer.valueOf(2131100385),
						Integer.valueOf(2131100404), Integer.valueOf(2131100423), Integer.valueOf(2131100442),
						Integer.valueOf(2131100272), Integer.valueOf(2131100291), Integer.valueOf(2131100310),
						light4 = Integer.valueOf(2131100329), dark4 = Integer.valueOf(2131100348),
						Integer.valueOf(2131100386),
						Integer.valueOf(2131100405), Integer.valueOf(2131100424), Integer.valueOf(2131100443),
						Integer.valueOf(2131100273), Integer.valueOf(2131100292), Integer.valueOf(2131100311),
						light5 = Integer.valueOf(2131100330), dark5 = Integer.valueOf(2131100349),
						Integer.valueOf(2131100387),
						Integer.valueOf(2131100406), Integer.valueOf(2131100425), Integer.valueOf(2131100444),
						Integer.valueOf(2131100274), Integer.valueOf(2131100293), Integer.valueOf(2131100312),
						light6 = Integer.valueOf(2131100331), dark6 = Integer.valueOf(2131100350),
						Integer.valueOf(2131100388),
						Integer.valueOf(2131100407), Integer.valueOf(2131100426), Integer.valueOf(2131100445),
						Integer.valueOf(2131100275), Integer.valueOf(2131100294), Integer.valueOf(2131100313),
						light7 = Integer.valueOf(2131100332), Integer.valueOf(2131100351),
						Integer.valueOf(2131100389),
						Integer.valueOf(2131100408), Integer.valueOf(2131100427), Integer.valueOf(2131100446),
						Integer.valueOf(2131100258),
						Integer.valueOf(2131100277), Integer.valueOf(2131100296), Integer.valueOf(2131100315),
						Integer.valueOf(2131100334), Integer.valueOf(2131100372), Integer.valueOf(2131100391),
						Integer.valueOf(2131100410), Integer.valueOf(2131100429), Integer.valueOf(2131100259),
						Integer.valueOf(2131100278), Integer.valueOf(2131100297), Integer.valueOf(2131100316),
						Integer.valueOf(2131100335), Integer.valueOf(2131100373), Integer.valueOf(2131100392),
						Integer.valueOf(2131100411), Integer.valueOf(2131100430), Integer.valueOf(2131100260),
						Integer.valueOf(2131100279), Integer.valueOf(2131100298), Integer.valueOf(2131100317),
						Integer.valueOf(2131100336), Integer.valueOf(2131100374), Integer.valueOf(2131100393),
						Integer.valueOf(2131100412), Integer.valueOf(2131100431), Integer.valueOf(2131100261),
						Integer.valueOf(2131100280), Integer.valueOf(2131100299), Integer.valueOf(2131100318),
						Integer.valueOf(2131100337), Integer.valueOf(2131100375), Integer.valueOf(2131100394),
						Integer.valueOf(2131100413), Integer.valueOf(2131100432), Integer.valueOf(2131100262),
						Integer.valueOf(2131100281), Integer.valueOf(2131100300), Integer.valueOf(2131100319),
						Integer.valueOf(2131100338), Integer.valueOf(2131100376), Integer.valueOf(2131100395),
						Integer.valueOf(2131100414), Integer.valueOf(2131100433), Integer.valueOf(2131100263),
						Integer.valueOf(2131100282), Integer.valueOf(2131100301), Integer.valueOf(2131100320),
						Integer.valueOf(2131100339), Integer.valueOf(2131100377), Integer.valueOf(2131100396),
						Integer.valueOf(2131100415), Integer.valueOf(2131100434), Integer.valueOf(2131100264),
						Integer.valueOf(2131100283), Integer.valueOf(2131100302), Integer.valueOf(2131100321),
						Integer.valueOf(2131100340), Integer.valueOf(2131100378), Integer.valueOf(2131100397),
						Integer.valueOf(2131100416), Integer.valueOf(2131100435), Integer.valueOf(2131100257),
						Integer.valueOf(2131100276), Integer.valueOf(2131100295), Integer.valueOf(2131100314),
						Integer.valueOf(2131100333), Integer.valueOf(2131100371), Integer.valueOf(2131100390),
						Integer.valueOf(2131100409), Integer.valueOf(2131100428) });

		// Array order becomes list order, so index 0 is the black constant and index 1 is
		// 2131100351. 2131100333 follows 2131100340 because its group comes last in allIds, and
		// dark0 to dark6 fill indices 10 to 16.
		darkIds = CollectionsKt
				.arrayListOf(new Integer[] { Integer.valueOf(android.R.color.black), Integer.valueOf(2131100351),
						Integer.valueOf(2131100334), Integer.valueOf(2131100335), Integer.valueOf(2131100336),
						Integer.valueOf(2131100337), Integer.valueOf(2131100338), Integer.valueOf(2131100339),
						Integer.valueOf(2131100340), Integer.valueOf(2131100333),
						dark0, dark1, dark2, dark3, dark4, dark5, dark6 });

		// Index 0 is the white constant. light4 to light7 fill indices 1 to 4, the eight literals
		// fill indices 5 to 12, and light0 to light3 fill indices 13 to 16. So index 1 is
		// 2131100329 and index 16 is 2131100328.
		lightIds = CollectionsKt
				.arrayListOf(new Integer[] { Integer.valueOf(android.R.color.white),
						light4, light5, light6, light7,
						Integer.valueOf(2131100315), Integer.valueOf(2131100316), Integer.valueOf(2131100317),
						Integer.valueOf(2131100318), Integer.valueOf(2131100319), Integer.valueOf(2131100320),
						Integer.valueOf(2131100321), Integer.valueOf(2131100314),
						light0, light1, light2, light3 });
	}
}
