/*
 * Same table as LinkTypeMapping: SharedLink.LinkType ordinals map to case numbers, with QUICK_LINK
 * as 1, PRO_LINK as 2 and the rest as 0. Each NoSuchFieldError is caught, so a missing constant
 * only leaves its entry at 0.
 */
package app.document.actions;

public abstract class LinkTypeMappingAlt {

	public static final int[] $SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType;

	static {
		int[] map = new int[mironor.scanner.docs.core.data.entities.SharedLink.LinkType.values().length];
		$SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType = map;
		try {
			map[mironor.scanner.docs.core.data.entities.SharedLink.LinkType.QUICK_LINK.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$mironor$scanner$docs$core$data$entities$SharedLink$LinkType[mironor.scanner.docs.core.data.entities.SharedLink.LinkType.PRO_LINK.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
