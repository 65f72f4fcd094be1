// Stand-in for the host's class FoodProperties: only the nutrition counts here.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;

    private FoodProperties(int nutrition) { this.nutrition = nutrition; }
    public int getNutrition() { return nutrition; }

    public static class Builder {
        private int nutrition;

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        /**
         * Drops the saturation value; the real builder stores it.
         */
        public Builder m_38758_(float saturation) { return this; }
        public Builder m_38765_() { return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition); }
    }
}
