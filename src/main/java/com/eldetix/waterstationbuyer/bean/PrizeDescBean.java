/*
 * Describes a prize by level name and name, with equality and hashing based on name alone.
 */
package com.eldetix.waterstationbuyer.bean;

/**
 * 奖品说明；名称相同即为同一奖品
 */
public class PrizeDescBean {

    private String prizeLevelName;
    private String name;

    public PrizeDescBean() {
    }

    public PrizeDescBean(String name) {
        this.name = name;
    }

    public String getPrizeLevelName() {
        return prizeLevelName;
    }

    public void setPrizeLevelName(String prizeLevelName) {
        this.prizeLevelName = prizeLevelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * prizeLevelName is ignored here. Two beans with the same name but different levels are equal,
     * so a HashSet keeps only the first one added; two null names are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrizeDescBean that = (PrizeDescBean) o;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    /**
     * Uses the same single field as equals and returns 0 for a null name, which keeps equal
     * objects at equal hash codes.
     */
    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
