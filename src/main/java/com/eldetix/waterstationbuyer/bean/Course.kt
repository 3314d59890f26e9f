/*
 * Mutable record whose thirteen properties are all var with no default, so a caller must pass
 * every one.
 */
package com.eldetix.waterstationbuyer.bean

data class Course(
    var completed:Int,
    var courseCode:String,
    var courseName:String,
    var createdAt:Long,
    var createdBy:String,
    var id:Int,
    var remark:String,
    var required:Int,
    var starLevel:Int,
    var typeName:String,
    var updatedAt:Long,
    var updatedBy:String,
    var courseId: String
)
