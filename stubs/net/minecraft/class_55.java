// Stand-in for Minecraft's LootPool; builder and pool are one object.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_55 {
    class_5658 rolls;
    final List<class_219> conditions = new ArrayList<>();
    final List<class_77> entries = new ArrayList<>();
    final List<class_141> functions = new ArrayList<>();

    public static class_56 method_347() { return new class_56(); }

    public void method_341(Consumer<class_1799> consumer, class_5819 random) {
        for (int roll = rolls.method_366(random); roll > 0; roll--) {
            // Conditions are tested on each roll, and every entry drops on each roll; Minecraft
            // tests the pool's conditions once and picks one weighted entry per roll.
            if (!conditions.stream().allMatch(condition -> random.nextFloat() < condition.chance())) continue;
            for (class_77 entry : entries) {
                int count = 1;
                for (class_141 function : functions) count = function.count().method_366(random);
                consumer.accept(new class_1799(entry.item(), count));
            }
        }
    }

    public static class class_56 extends class_55 {
        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_219 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }

        public class_56 apply(class_141 function) {
            functions.add(function);
            return this;
        }

        public class_55 method_355() { return this; }
    }
}
