/*
 * One ListValidator class covers thirty different list checks from the Div parsing model, selected
 * by an integer kind fixed at construction. isValid returns the chosen static check's boolean
 * unchanged, so each instance behaves as a single validator and callers create one instance per
 * kind. Kinds 0 to 3 go to FieldKt, 4 and 5 to DivAction, 6 to 9 to DivActionTemplate, 10 to 12 to
 * the animation types, 13 to 15 to appearance transitions, 16 to 18 to change transitions, and 19
 * onward to DivContainer.
 */
package div.validation;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.template.FieldKt;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivActionTemplate;
import com.yandex.div2.DivAnimation;
import com.yandex.div2.DivAnimationTemplate;
import com.yandex.div2.DivAppearanceSetTransition;
import com.yandex.div2.DivAppearanceSetTransitionTemplate;
import com.yandex.div2.DivChangeSetTransition;
import com.yandex.div2.DivChangeSetTransitionTemplate;
import com.yandex.div2.DivContainer;

import java.util.List;

public final class DivListValidator implements ListValidator {
    /**
     * Kind code, valid in the range 0 to 29 for distinct checks; any value from 29 up, or below 0,
     * uses DivContainer.l.
     */
    public final int kind;

    public DivListValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return FieldKt.d(list);
            case 1:
                return FieldKt.a(list);
            case 2:
                return FieldKt.c(list);
            case 3:
                return FieldKt.b(list);
            case 4:
                return DivAction.b(list);
            case 5:
                // Nested MenuItem check, separate from the top-level DivAction check at kind 4.
                return DivAction.MenuItem.b(list);
            case 6:
                return DivActionTemplate.d(list);
            case 7:
                return DivActionTemplate.a(list);
            case 8:
                // Template variants of the menu item check, kinds 8 and 9, mirroring kinds 6 and 7
                // for the enclosing action template.
                return DivActionTemplate.MenuItemTemplate.d(list);
            case 9:
                return DivActionTemplate.MenuItemTemplate.b(list);
            case 10:
                return DivAnimation.c(list);
            case 11:
                return DivAnimationTemplate.c(list);
            case 12:
                return DivAnimationTemplate.d(list);
            case 13:
                return DivAppearanceSetTransition.a(list);
            case 14:
                return DivAppearanceSetTransitionTemplate.a(list);
            case 15:
                return DivAppearanceSetTransitionTemplate.b(list);
            case 16:
                return DivChangeSetTransition.a(list);
            case 17:
                return DivChangeSetTransitionTemplate.a(list);
            case 18:
                return DivChangeSetTransitionTemplate.b(list);
            case 19:
                // DivContainer supplies eleven checks, kinds 19 to 28 plus the default, each a
                // different static method.
                return DivContainer.q(list);
            case 20:
                return DivContainer.o(list);
            case 21:
                return DivContainer.g(list);
            case 22:
                return DivContainer.p(list);
            case 23:
                return DivContainer.r(list);
            case 24:
                return DivContainer.f(list);
            case 25:
                return DivContainer.h(list);
            case 26:
                return DivContainer.m(list);
            case 27:
                return DivContainer.j(list);
            case 28:
                return DivContainer.n(list);
            // Default catches every kind not listed above, so an out-of-range code such as 40
            // silently validates with DivContainer.l rather than failing.
            default:
                return DivContainer.l(list);
        }
    }
}
