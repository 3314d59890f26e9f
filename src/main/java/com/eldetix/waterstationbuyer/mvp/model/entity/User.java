/*
 * Immutable holder that Gson fills: the fields are final and set only by the constructor or by
 * Gson's reflection, with the JSON key avatar_url mapped onto avatarUrl.
 */
package com.eldetix.waterstationbuyer.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A GitHub user as UserService.getUsers returns it (framework template data).
 */
public class User {
    private final int id;
    private final String login;
    @SerializedName("avatar_url")
    private final String avatarUrl;

    public User(int id, String login, String avatarUrl) {
        this.id = id;
        this.login = login;
        this.avatarUrl = avatarUrl;
    }

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String toString() {
        // Leaves avatarUrl out, so two users differing only by avatar print the same.
        return "id -> " + id + " login -> " + login;
    }
}
