/*
 * Data holder for point, course and star counters, an exam flag and point string, and a Course
 * list.
 */
package com.eldetix.waterstationbuyer.bean

data class AuthLevelBean(

		var allPoints: Int,
		var courseStar: Int,
		var needCourse: Int,
		var needPoints: Int,
		var needAllPoints: Int,
		var points: Int,
		var starCourse: Int,
		var starPoint: Int,
		var starStatus: Int,
		val ifExam: Int,
		val examStar: Int,
		val examPoint: String,
		val courseList: List<Course>
)
