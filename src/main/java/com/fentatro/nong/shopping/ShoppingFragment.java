package com.fentatro.nong.shopping;

/**
 * The shop's goods categories, as the goods lists take them.
 */
public class ShoppingFragment {

    /** A goods category: its id and name. */
    public static class Category {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
